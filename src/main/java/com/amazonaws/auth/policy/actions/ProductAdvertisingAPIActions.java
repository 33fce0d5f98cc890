/*
 * Lists policy actions for the Product Advertising API, each constant holding the action string
 * that getActionName returns; the first uses the wildcard to match every action.
 */
package com.amazonaws.auth.policy.actions;

import com.amazonaws.auth.policy.Action;

public enum ProductAdvertisingAPIActions implements Action {

    AllProductAdvertisingAPIActions("ProductAdvertisingAPI:*"),

    GetRecommendations("ProductAdvertisingAPI:GetRecommendations");

    private final String action;

    private ProductAdvertisingAPIActions(String action) {
        this.action = action;
    }

    @Override
    public String getActionName() {
        return action;
    }
}
