/*
 * Declares one hook through which a BillionhandsMessageListenerService instance receives its
 * injected dependencies.
 */
package com.syvario.chatme.notification.service;

public interface BillionhandsMessageListenerService_GeneratedInjector {
  void injectBillionhandsMessageListenerService(
      BillionhandsMessageListenerService billionhandsMessageListenerService);
}
