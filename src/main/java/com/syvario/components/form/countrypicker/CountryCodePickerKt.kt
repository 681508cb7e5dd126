package com.syvario.components.form.countrypicker
