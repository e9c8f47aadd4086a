/*
 * Loads the user's supplements for a date with a GET and splits the reply into three lists. Each
 * element of the data array is first parsed as a UserSupplement and numbered by its position. Its
 * isCustom flag then decides whether the same JSON is parsed again as a catalogue Supplement or as
 * a CustomSupplement. The three getters expose these lists after a reply, and the date must be set
 * before the request is built.
 */
package com.allarix.net.api.supllements;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.supplements.CustomSupplement;
import com.allarix.models.supplements.Supplement;
import com.allarix.models.supplements.UserSupplement;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserSupplementListCall extends PagedApiCall {
    /**
     * Holds every element that parses as a UserSupplement, in reply order.
     */
    private List<UserSupplement> userSupplements;
    /**
     * Holds only the elements whose UserSupplement has isCustom true and which also parse as a
     * CustomSupplement.
     */
    private List<CustomSupplement> customSupplements;
    /**
     * Holds only the elements whose UserSupplement has isCustom false and which also parse as a
     * Supplement.
     */
    private List<Supplement> supplements;
    private String date;

    public UserSupplementListCall(Context context) {
        super(context);
    }

    public UserSupplementListCall(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected String getEndpoint() {
        return "/user/supplements-v2";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject responseJson) {
        JSONArray responseArray = responseJson.optJSONArray("data");
        // All three lists are recreated for each reply, so results from an earlier reply are
        // dropped. With no data array, all three stay empty.
        userSupplements = new ArrayList<>();
        supplements = new ArrayList<>();
        customSupplements = new ArrayList<>();

        if (responseArray != null) {
            for (int i = 0; i <= responseArray.length() - 1; i++) {
                try {
                    UserSupplement supplement = null;
                    Supplement supp = null;
                    CustomSupplement sup = null;

                    try {
                        supplement = UserSupplement.parseUserSupplement(responseArray.getJSONObject(i));
                    } catch (Exception e) {
                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                    }

                    if (supplement != null) {
                        // Position is 1-based and taken from the array index, so skipped elements
                        // leave gaps. If the second of three elements fails, the other two get
                        // positions 1 and 3.
                        supplement.realmSet$position(i + 1);
                        userSupplements.add(supplement);
                    }

                    // The UserSupplement parse acts as a gate: if it fails, the element goes into
                    // neither of the other lists.
                    if (supplement != null && !supplement.realmGet$isCustom()) {
                        try {
                            // The same JSON object is read a second time as a catalogue
                            // Supplement. A failure here keeps the element in userSupplements but
                            // leaves it out of supplements.
                            supp =  Supplement.parseSupplement(responseArray.getJSONObject(i));
                        } catch (Exception e) {
                            AppUtils.assertSilently(false);
                            e.printStackTrace();
                        }

                        if (supp != null) {
                            supplements.add(supp);
                        }
                    }

                    // For each parsed element exactly one of the two branches runs, since both
                    // checks read isCustom and take opposite sides of it.
                    if (supplement != null && supplement.realmGet$isCustom()) {

                        try {
                            sup =  CustomSupplement.parseSupplement(responseArray.getJSONObject(i));
                        } catch (Exception e) {
                            AppUtils.assertSilently(false);
                            e.printStackTrace();
                        }

                        if (sup != null) {
                            customSupplements.add(sup);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        return true;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            // The date is sent on every request, whether or not setDate was called.
            putString("date", date);
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    public List<UserSupplement> getUserSupplements() {
        return userSupplements;
    }

    public List<Supplement> getSupplements() {
        return supplements;
    }

    public UserSupplementListCall setDate(String date) {
        this.date = date;
        return this;
    }

    public List<CustomSupplement> getCustomSupplements() {
        return customSupplements;
    }

}
