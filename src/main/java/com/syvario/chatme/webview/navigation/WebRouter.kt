/*
 * Adds no members to Router; WebActivity injects it to open email and browser targets.
 */
package com.syvario.chatme.webview.navigation

import com.syvario.androidbase.navigation.Router

interface WebRouter : Router
