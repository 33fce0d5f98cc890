package com.amazon.paapi.model;

public enum PartnerType {
    /**
     * <code>Associates</code> partner type indicates that the request originates from an Associates partner
     */
    Associates("Associates");

    private String value;

    private PartnerType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Use this in place of valueOf.
     *
     * @param value
     *        real value
     * @return PartnerType corresponding to the value
     */
    public static PartnerType fromValue(String value) {
        // Null and empty values are rejected before the search.
        if (value == null || "".equals(value)) {
            throw new IllegalArgumentException("Value cannot be null or empty!");
        }

        // Matching is exact and case-sensitive against toString. An unknown value throws instead
        // of returning null.
        for (PartnerType enumEntry : PartnerType.values()) {
            if (enumEntry.toString().equals(value)) {
                return enumEntry;
            }
        }

        throw new IllegalArgumentException("Cannot create enum from " + value + " value!");
    }

}
