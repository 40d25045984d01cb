package com.landarix.selvolia.model.entity;

public class GreetingCard {
}
