package org.talvaria.spring.starter.cache.config;

import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.Configuration;

/**
 * Configuration class for caching.
 */
@Configuration
@EnableCaching
public class CacheConfiguration {
}
