package com.syvario.chatme.user.repository.local
