package com.syvario.components.picker
