package com.drarovia.sltodolist.AddAlarm;

/**
 * Posted on the EventBus once a minute, so that countdowns are redrawn.
 */
public class NowTime {
}
