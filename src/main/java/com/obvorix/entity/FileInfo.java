package com.obvorix.entity;

/**
 * 请求文件服务器的文件信息
 */
public class FileInfo {
}
