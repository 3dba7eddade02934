/*
 * Six Palette swatch kinds: vibrant and muted, each plain, light or dark.
 */
package com.galvirex.imagegallery.wedding.enums;

/**
 * The palette swatch that is tried first for a full-screen image's background.
 */
public enum PaletteColorType {
    VIBRANT,
    LIGHT_VIBRANT,
    DARK_VIBRANT,
    MUTED,
    LIGHT_MUTED,
    DARK_MUTED
}
