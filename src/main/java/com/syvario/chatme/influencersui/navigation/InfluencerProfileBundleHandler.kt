/*
 * Rebuilds profile navigation data from a Bundle by reading the string under the key "UUID" and
 * wrapping it in UUID; a null Bundle or a missing key yields null.
 */
package com.syvario.chatme.influencersui.navigation

import android.os.Bundle
import com.syvario.chatme.navigation.NavigationBundleHandler
import com.syvario.keychain.model.UUID

class InfluencerProfileBundleHandler : NavigationBundleHandler<InfluencerProfileNavigationData> {

    override fun getNavigationData(arguments: Bundle?): InfluencerProfileNavigationData? {
        return arguments?.getString("UUID")?.let {
            InfluencerProfileNavigationData(UUID(it))
        }
    }

}
