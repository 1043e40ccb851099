package com.drarovia.sltodolist.Bean;

/**
 * EventBus event posted when the stored reminders changed.
 */
public class ChangeData {
    private final boolean change;

    public ChangeData(boolean change) {
        this.change = change;
    }
}
