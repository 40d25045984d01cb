package com.landarix.web.model.entity;

public class Website {
}
