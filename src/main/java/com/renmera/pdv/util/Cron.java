/*
 * Spring component with one method scheduled by a cron expression; the existing comment states
 * when it fires.
 */
package com.renmera.pdv.util;

import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class Cron {

	// Runs every day at 01:00
	@Scheduled(cron = "0 0 1 ? * *")
	public void async() {
	}

}
