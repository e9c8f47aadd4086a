/*
 * Parses one server JSON object into public fields: a program's state, its activation and
 * completion times, week and day counters, and aura levels.
 */
package com.allarix.models.generic;

import androidx.annotation.NonNull;

import com.nimasystems.lightcast.utils.DateUtils2;

import java.util.Date;

import org.json.JSONObject;

public class ProgramStartEndDayServerResponse {
	public ProgramState programState;
	public Date activatedAt;
	public Date completedAt;
	public int week;
	public int day;
	public int overallDay;
	public int workoutAuraLevel;
	public int mealAuraLevel;

	public static ProgramStartEndDayServerResponse parseResponseData(@NonNull JSONObject obj) {
		ProgramStartEndDayServerResponse response = new ProgramStartEndDayServerResponse();

		// An absent or unrecognised "state" yields ProgramState.Unknown.
		response.programState = ProgramState.getFromAPIString(obj.optString("state"));
		response.activatedAt = DateUtils2.parseUtcDateTime(obj.optString("activated_at"));
		response.completedAt = DateUtils2.parseUtcDateTime(obj.optString("completed_at"));
		response.week = obj.optInt("week");
		response.day = obj.optInt("day");
		response.overallDay = obj.optInt("overall_day");

		// Without an "aura" object, both aura levels stay 0. The counters above also default to 0
		// when missing.
		JSONObject auraObject = obj.optJSONObject("aura");
		if (auraObject != null) {
			response.workoutAuraLevel = auraObject.optInt("workouts");
			response.mealAuraLevel = auraObject.optInt("meals");
		}

		return response;
	}
}
