/* What a channel login hands to the game. */
package com.pellalix.channelagent;

import java.util.ArrayList;
import java.util.List;

public class LoginData {
    /**
     * Each is null until its setter runs, and the getters return the last value set.
     */
    private String accountId, token, timeStamp;
    /**
     * Params keep insertion order, and duplicates are kept.
     */
    private final List<String> dynamicParams = new ArrayList<>();

    public void SetAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void SetToken(String token) {
        this.token = token;
    }

    public void SetTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void AddDynamicParams(String param) {
        dynamicParams.add(param);
    }

    public String GetAccountId() {
        return accountId;
    }

    public String GetToken() {
        return token;
    }

    public String GetTimeStamp() {
        return timeStamp;
    }

    /**
     * Hands out this same list, so callers see and can change its contents.
     */
    public List<String> GetDynamicParams() {
        return dynamicParams;
    }
}
