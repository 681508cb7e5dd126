package com.syvario.chatme.webview.model
