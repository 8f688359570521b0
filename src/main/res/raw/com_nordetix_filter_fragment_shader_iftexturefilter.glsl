// Texture: the config's texture picture laid over the image (screen blend).
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float intensity;
uniform sampler2D inputImageTexture2;

void main()
{
    vec4 color = texture2D(inputImageTexture, textureCoordinate);
    vec3 texture = texture2D(inputImageTexture2, textureCoordinate).rgb;
    vec3 result = 1.0 - (1.0 - color.rgb) * (1.0 - texture);
    gl_FragColor = vec4(mix(color.rgb, clamp(result, 0.0, 1.0), intensity), color.a);
}
