/* A purchase that the game asks the agent to pay for. */
package com.pellalix.channelagent;

public class PayRequest {
    private final String productName, orderId;
    private final int moneyAmount;

    public PayRequest(String productName, int moneyAmount, String orderId) {
        this.productName = productName;
        this.moneyAmount = moneyAmount;
        this.orderId = orderId;
    }

    public String GetProductName() {
        return productName;
    }

    public int GetMoneyAmount() {
        return moneyAmount;
    }

    public String GetOrderId() {
        return orderId;
    }
}
