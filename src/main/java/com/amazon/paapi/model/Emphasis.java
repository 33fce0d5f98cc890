package com.amazon.paapi.model;

/**
 * The context intensity of recommendation
 */
public enum Emphasis {
    /**
     * Each wire value is exactly the constant's name.
     */
    Restrictive("Restrictive"), Strong("Strong"), Ignore("Ignore");

    private String value;

    private Emphasis(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Use this in place of valueOf to convert the raw string returned by the service into the enum value.
     *
     * @param value
     *        real value
     * @return Emphasis corresponding to the value
     */
    public static Emphasis fromValue(String value) {
        // Null and "" are rejected before the lookup, with a distinct message.
        if (value == null || "".equals(value)) {
            throw new IllegalArgumentException("Value cannot be null or empty!");
        }

        for (Emphasis enumEntry : Emphasis.values()) {
            // The match is exact and case-sensitive, so "strong" is rejected.
            if (enumEntry.toString().equals(value)) {
                return enumEntry;
            }
        }
        throw new IllegalArgumentException("Cannot create enum from " + value + " value!");
    }
}
