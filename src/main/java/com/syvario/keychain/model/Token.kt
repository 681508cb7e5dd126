package com.syvario.keychain.model
