package com.syvario.chatme.image.domain
