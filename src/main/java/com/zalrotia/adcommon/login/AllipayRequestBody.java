package com.zalrotia.adcommon.login;

/**
 * 支付宝下单请求体: the id of the chosen plan (PriceModel.DataBean.getId()).
 */
public class AllipayRequestBody {
    private int priceId;

    public AllipayRequestBody(int priceId) {
        this.priceId = priceId;
    }
}
