/*
 * Registers an empty Spring controller bean, named for injection, that inherits everything from
 * ApplicationBean.
 */
package com.renmera.pdv.util;

import com.renmera.pdv.view.base.ApplicationBean;

import javax.inject.Named;

import org.springframework.stereotype.Controller;

@Controller
@Named
public class Common extends ApplicationBean {
	
	
}
