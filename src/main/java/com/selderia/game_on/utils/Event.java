package com.selderia.game_on.utils;

/**
 * Wraps a value sent through LiveData so that it is acted on once: getContentIfNotHandled hands
 * the content out the first time and null afterwards, while peekContent always returns it.
 * Written in Java so Kotlin callers can use both getContentIfNotHandled() and the property form
 * contentIfNotHandled.
 */
public class Event<T> {

    private final T content;

    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content and marks it handled; every later call returns null.
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    /**
     * Returns the content whether or not it has been handled.
     */
    public T peekContent() {
        return content;
    }
}
