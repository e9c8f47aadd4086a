/*
 * Empty class whose only content is the data-binding build-info annotation.
 */
package com.allarix;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class KeepAnnotated {
}
