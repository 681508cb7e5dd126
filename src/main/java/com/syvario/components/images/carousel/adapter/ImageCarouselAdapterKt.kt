package com.syvario.components.images.carousel.adapter
