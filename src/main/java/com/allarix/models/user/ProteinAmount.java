/*
 * Parses dated protein amounts, each with a value and a percent, from a JSON array into a
 * RealmList.
 */
package com.allarix.models.user;

import androidx.annotation.NonNull;

import com.allarix.utils.AppUtils;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProteinAmount extends RealmObject {
    public Date date;
    public int value;
    public int percent;

    /**
     * A missing value or percent key gives 0, which is optInt's default. An absent date key
     * reaches AppUtils.parseDate as an empty string.
     */
    protected static ProteinAmount parseProteinAmount(@NonNull JSONObject jsonObject) {
        ProteinAmount proteinAmount = new ProteinAmount();
        proteinAmount.date = AppUtils.parseDate(jsonObject.optString("date"));
        proteinAmount.value = jsonObject.optInt("value");
        proteinAmount.percent = jsonObject.optInt("percent");;
        return proteinAmount;
    }

    public static RealmList<ProteinAmount> parseProteinAmounts(JSONArray jsonArray){
        RealmList<ProteinAmount> proteinAmount = new RealmList<>();
        if (jsonArray != null) {
            // A null array gives an empty list. An element that is not a JSON object becomes null
            // and makes the parse throw. The catch logs the error and skips only that element.
            for (int i = 0; i <= jsonArray.length()-1; i++) {
                try{
                    ProteinAmount entry = parseProteinAmount(jsonArray.optJSONObject(i));
                    if (entry != null) {
                        proteinAmount.add(entry);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return proteinAmount;
    }
}
