package com.syvario.chatme.searchui.view
