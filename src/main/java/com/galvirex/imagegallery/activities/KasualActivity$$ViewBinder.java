/*
 * Wires the view with id kasual in the bound source to the target activity's
 * onViewGalleryButtonClicked through a debouncing click listener; unbind is empty, so the listener
 * stays attached to that view after unbinding.
 */
package com.galvirex.imagegallery.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvirex.imagegallery.R;

public class KasualActivity$$ViewBinder<T extends KasualActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
  	View view;
    view = finder.findRequiredView(source, R.id.kasual, "method 'onViewGalleryButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewGalleryButtonClicked();
        }
      }
    );
  }
  @Override public void unbind(T target) { }
}
