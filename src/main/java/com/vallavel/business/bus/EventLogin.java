package com.vallavel.business.bus;

/**
 * Carries no data; subscribers react to the type alone.
 */
public class EventLogin {
}
