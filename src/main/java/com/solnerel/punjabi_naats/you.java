package com.solnerel.punjabi_naats;

/**
 * Player screen for type 2 items; it plays the same way as daily.
 */
public class you extends daily {
}
