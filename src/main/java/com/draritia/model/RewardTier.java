/*
 * A plain pair of ints with no setters. GiftCardsAdapter puts a dollar sign before value and the
 * word coins after price.
 */
package com.draritia.model;

/**
 * One gift card tier: its value and its price in coins.
 */
public class RewardTier {

    private int value;
    private int price;

    public RewardTier(int value, int price) {
        this.value = value;
        this.price = price;
    }

    public int getValue() {
        return value;
    }

    public int getPrice() {
        return price;
    }
}
