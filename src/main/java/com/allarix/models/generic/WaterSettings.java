package com.allarix.models.generic;

import java.util.Date;

/**
 * A holder of public fields with no logic or checks; each field starts at its Java default value.
 */
public class WaterSettings
{
	public Date birthday;
	public double weight;
	public int cupSize;
	public double targetWaterLevel;
	public double suggestedWaterLevel;
	public boolean isCalculated;
}
