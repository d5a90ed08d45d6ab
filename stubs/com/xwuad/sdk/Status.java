package com.xwuad.sdk;

/**
 * Stand-in for the xwuad ("Pij") SDK's ad status events.
 */
public enum Status {
    EXPOSED,
    CLICKED,
    TICK,
    CLOSED,
    ERROR
}
