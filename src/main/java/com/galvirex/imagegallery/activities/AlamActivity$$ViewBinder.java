/*
 * Binds an AlamActivity's R.id.alam view to a debouncing click listener that calls
 * target.onViewGalleryButtonClicked(). The call is made when ButterKnife.bind runs, and unbind
 * releases nothing.
 */
package com.galvirex.imagegallery.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.galvirex.imagegallery.R;

public class AlamActivity$$ViewBinder<T extends com.galvirex.imagegallery.activities.AlamActivity> implements butterknife.ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.alam, "method 'onViewGalleryButtonClicked'");
		view.setOnClickListener(
			new butterknife.internal.DebouncingOnClickListener() {
				@Override public void doClick(
					android.view.View p0
				) {
					target.onViewGalleryButtonClicked();
				}
			});
	}

	@Override public void unbind(T target) {
	}
}
