package com.garrilix.common.bean;

/** The real-name answer: whether the ID card is an adult's, and the anti-addiction notice for a minor. */
public class RealNameAuthResultBean {
    public Boolean is_adult;
    private PreventAddictionTipBean tip;

    public PreventAddictionTipBean getTip() { return tip; }
}
