/*
 * Declares an empty class with no members, constructor arguments or behaviour.
 */
package com.syvario.chatme.productui.navigation

class ProductDeepLinkModule
