/*
 * Pairs an AppItemType with its intent, request code and an optional ResolveInfo.
 */
package com.syvario.androidbase.models

import android.content.Intent
import android.content.pm.ResolveInfo

data class AppItem(val type: AppItemType, val intent: Intent, val requestCode: Int, val resolveInfo: ResolveInfo? = null)
