package com.syvario.chatme.influencers.repository.local
