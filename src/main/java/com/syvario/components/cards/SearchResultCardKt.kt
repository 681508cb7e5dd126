package com.syvario.components.cards
