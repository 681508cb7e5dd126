package com.syvario.chatme.productui.view.dialog
