/*
 * Three build variants, each carrying a lowercase string value.
 */
package com.syvario.core

enum class BuildType(val value: String) {
    DEBUG("debug"), QA("qa"), RELEASE("release")
}
