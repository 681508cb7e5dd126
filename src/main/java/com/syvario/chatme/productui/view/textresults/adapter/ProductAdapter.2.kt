package com.syvario.chatme.productui.view.textresults.adapter
