/* Part of the FjdSdk stand-in: the order that onlinePay takes. */
package com.fanjindou.sdk.moduel.pay;

public class GameMoneyInfo {
    public String gameOrderNo;
    public int money;
    public String roleId;
    public String productId;
    public String productName;
    public String gamePayExtra;
}
