/*
 * A third annotation with the same vararg string, class-or-function target and binary-retention
 * shape.
 */
package com.syvario.chatme.navigation.deeplink

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class WebDeepLink(vararg val value: String)
