/*
 * Declares an empty class with no members or behavior.
 */
package com.syvario.chatme.navigation

class AppDeepLinkModule {
}
