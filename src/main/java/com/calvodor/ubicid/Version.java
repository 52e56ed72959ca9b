package com.calvodor.ubicid;

/**
 * The lines that /info lists.
 */
public class Version {

    public static final String[] changelog = {
        "2.1.22 (2024-09-27)"
    };
}
