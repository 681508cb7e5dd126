/*
 * Seeds a MutableLiveData with a starting value and returns it for chaining, and lets a lifecycle
 * owner observe LiveData with a plain lambda.
 */
package com.syvario.androidbase.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <T> MutableLiveData<T>.default(initialValue: T) = apply { value = initialValue }

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: (T) -> Unit) {
    liveData.observe(this, Observer(observer))
}
