package com.syvario.keychain.repository.local
