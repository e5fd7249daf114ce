package org.talvaria.spring.starter.cache.config;

import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.boot.autoconfigure.cache.CacheAutoConfiguration;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.Configuration;

/**
 * Configuration class for caching.
 */
@Configuration
@EnableCaching
@AutoConfigureBefore(CacheAutoConfiguration.class)
public class CacheConfiguration {
}
