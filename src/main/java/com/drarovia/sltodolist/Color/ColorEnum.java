package com.drarovia.sltodolist.Color;

/**
 * The background colours of the floating reminder window; the first is the default.
 */
public enum ColorEnum {
    Blue("#1E88E5"),
    Green("#43A047"),
    Orange("#FB8C00"),
    Red("#E53935"),
    Purple("#8E24AA");

    private final String color;

    ColorEnum(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
