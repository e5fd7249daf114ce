/*
 * Common entity columns, carrying the id, audit timestamps and a logical-delete flag.
 */
package org.talvaria.spring.starter.mybatis.base;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.time.LocalDateTime;

import lombok.Data;

/** 实体基类 */
@Data
@JsonIgnoreProperties(value = {"createTime", "updateTime", "isDeleted"}, allowGetters = true)
public class BaseEntity {
    private Long id;
    private LocalDateTime createTime;
    // The column is set to the database's now() on every update, and IGNORED keeps it in the
    // statement even when the field is null.
    @TableField(update = "now()", updateStrategy = FieldStrategy.IGNORED)
    private LocalDateTime updateTime;
    // Deletes turn into updates of this flag, and queries skip flagged rows.
    @TableLogic
    private Integer isDeleted;
}
