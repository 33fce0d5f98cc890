/*
 * Maps each recommendation response group to the string used for it. toString returns that string,
 * and fromValue scans values() to turn a string back into a constant, throwing
 * IllegalArgumentException for null, empty or unmatched input.
 */
package com.amazon.paapi.model;

public enum GetRecommendationsResponseGroup
{


    Items("Items"),

    BrowseNodes("BrowseNodes"),

    Keywords("Keywords");

    private String value;

    private GetRecommendationsResponseGroup(String value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
        return this.value;
    }

    public static GetRecommendationsResponseGroup fromValue(String value)
    {
        if (value == null || "".equals(value))
        {
            throw new IllegalArgumentException("Value cannot be null or empty!");
        }

        for (GetRecommendationsResponseGroup enumEntry : GetRecommendationsResponseGroup.values())
        {
            // Matching is exact and case-sensitive, so "items" finds no entry.
            if (enumEntry.toString().equals(value))
            {
                return enumEntry;
            }
        }

        throw new IllegalArgumentException("Cannot create enum from " + value + " value!");
    }

}
