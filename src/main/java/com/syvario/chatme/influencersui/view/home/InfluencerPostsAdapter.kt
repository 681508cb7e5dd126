package com.syvario.chatme.influencersui.view.home
